/*
 * Assembles a ChallengeRequestBody step by step. builder() hands out a fresh Builder, each setter
 * stores one value and returns that same Builder so calls can be chained, and build() copies the
 * current values into a new body.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

/**
 * Carries no state of its own; it only hands out Builders, so each chain starts from the defaults.
 */
class ChallengeRequestBodyBuilder() {
    fun builder(): Builder {
        return Builder()
    }

    class Builder() {
        /**
         * These defaults mirror ChallengeRequestBody's, so fields never set come out the same as
         * with its own constructor.
         */
        private var autoAccept: Boolean = true
        private var startDate: String? = null
        private var endDate: String? = null
        private var challengeOID: String? = null
        private var taskID: String? = null

        /**
         * Passing null clears a value set earlier in the chain.
         */
        fun challengeOID(challengeOID: String?): Builder {
            this.challengeOID = challengeOID
            return this
        }

        fun taskID(taskID: String?): Builder {
            this.taskID = taskID
            return this
        }

        fun startDate(startDate: String?): Builder {
            this.startDate = startDate
            return this
        }

        fun endDate(endDate: String?): Builder {
            this.endDate = endDate
            return this
        }

        fun autoAccept(autoAccept: Boolean): Builder {
            this.autoAccept = autoAccept
            return this
        }

        /**
         * Can be called more than once; each call returns a separate body, and later setter calls
         * do not change bodies already built.
         */
        fun build(): ChallengeRequestBody {
            return ChallengeRequestBody(
                autoAccept = autoAccept,
                startDate = startDate,
                endDate = endDate,
                challengeOID = challengeOID,
                taskID = taskID
            )
        }
    }
}

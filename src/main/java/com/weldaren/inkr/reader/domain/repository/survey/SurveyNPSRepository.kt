/*
 * Declares per-user, per-survey records for an NPS survey: whether it was done and how many times
 * it was shown. It also stores the title ids that were rated for localization.
 */
package com.weldaren.inkr.reader.domain.repository.survey

interface SurveyNPSRepository {


    fun saveNPS(userID: String, surveyOid: String)

    //Return True if this user already did the survey
    fun alreadyDoneNPS(userID: String, surveyOid: String) : Boolean

    /**
     * Returns null when no record exists; otherwise it returns a Triple of a String, an Int and a
     * Long.
     */
    fun getNumOfTimesShowSurvey(userID: String, surveyOid: String): Triple<String, Int, Long>?

    fun saveNumOfTimesShowSurvey(userID: String, surveyOid: String, numOfTimes: Int)

    fun saveLocalizationRatingForTitle(titleId: String)

    fun getTitlesDidRateLocalization(): List<String>


    /**
     * String constants that callers and implementations reach through the interface's companion
     * object.
     */
    companion object {
        const val INKR_NPS_PLACEMENT = "inkr_nps_placement"
        const val INKR_NPS_PLACEMENT_TIMES = "inkr_nps_placement_times"
        const val TITLES_DID_RATE_LOCALIZATION = "titles_did_rate_localization"
    }
}

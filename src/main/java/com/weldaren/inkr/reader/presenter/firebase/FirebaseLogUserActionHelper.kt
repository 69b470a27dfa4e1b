/*
 * Reports title actions to the Firebase App Indexing user-actions API and refreshes the app index
 * entry for the same title. Each public method builds an Action whose object is the title name
 * plus a URL made by appending the title id to the URL constant. It hands that Action to
 * FirebaseUserActions, then calls updateAppIndex with the same name and URL. StartAndEnd splits
 * viewing into a start call and an end call, while Instantaneous methods record a single action
 * through end. Every Throwable is caught and logged at verbose level, so none of these calls
 * throws to its caller.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable

object FirebaseLogUserActionHelper {
    /**
     * The title id is appended with no separator; since this text ends in a slash, a title id of
     * 42 gives this text followed directly by 42.
     */
    private const val URL = "https://comics.example/"

    object StartAndEnd {
        /**
         * updateAppIndex runs after start inside the same try, so a throwing start skips the index
         * update. updateAppIndex catches its own failures, which log only its own message.
         */
        fun startView(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).start(
                    Action.Builder(Action.Builder.VIEW_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log start view")
            }
        }

        /**
         * For the same name and id, this builds an action equal in type, name and URL to the one
         * startView passes to start, so the two calls describe the same view.
         */
        fun endView(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).end(
                    Action.Builder(Action.Builder.VIEW_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log end view")
            }
        }

    }

    /**
     * These methods differ only in the Action.Builder action type and the log text.
     */
    object Instantaneous {
        fun add(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).end(
                    Action.Builder(Action.Builder.ADD_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log add instantaneous")
            }

        }

        fun view(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).end(
                    Action.Builder(Action.Builder.VIEW_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log view instantaneous")
            }

        }

        fun share(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).end(
                    Action.Builder(Action.Builder.SHARE_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log share instantaneous")
            }

        }

        fun like(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).end(
                    Action.Builder(Action.Builder.LIKE_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log like instantaneous")
            }
        }

        fun bookmark(context: Context, titleName: String, titleId: String) {
            try {
                FirebaseUserActions.getInstance(context).end(
                    Action.Builder(Action.Builder.BOOKMARK_ACTION)
                        .setObject(titleName, "$URL${titleId}").build()
                )
                updateAppIndex(context, titleName, "$URL${titleId}")
            } catch (_: Throwable) {
                Log.v("FirebaseLogAction", "Error when log bookmark instantaneous")
            }
        }

    }

    /**
     * Builds an entry holding only a name and a URL; failures here are logged under this method's
     * own message and never reach the caller's catch block.
     */
    private fun updateAppIndex(context: Context, titleName: String, link: String) {
        try {
            val indexable: Indexable = Indexable.Builder()
                .setName(titleName)
                .setUrl(link)
                .build()

            FirebaseAppIndex.getInstance(context).update(indexable)
        } catch (_: Throwable) {
            Log.v("FirebaseLogAction", "Error when update app index")
        }
    }

}

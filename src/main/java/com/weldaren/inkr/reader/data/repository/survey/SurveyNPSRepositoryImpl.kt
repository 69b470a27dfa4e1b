/*
 * Keeps NPS survey bookkeeping in one SharedPreferences instance: which surveys each user
 * completed, how many times each survey was shown and when, and which titles got a localization
 * rating. Each value is a Gson-encoded JSON string under one of three keys. Every write reads the
 * whole stored string, decodes it, changes it in memory and writes the full JSON back. Readers
 * decode the same keys and fall back to false, null or an empty list when the key is missing or
 * the JSON does not parse. Each method catches Exception and prints it instead of passing it to
 * the caller.
 */
package com.weldaren.inkr.reader.data.repository.survey

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.survey.SurveyNPSRepository
import com.weldaren.inkr.reader.utils.put

class SurveyNPSRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val gson: Gson
) : SurveyNPSRepository {

    /**
     * Resolved on first use, so constructing the repository does not touch the preferences.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.inkrNPSSurveySharedPreferences
    }

    override fun saveNPS(userID: String, surveyOid: String) {
        try {
            // A missing key gives "", which Gson decodes to null; the null is replaced by an empty
            // map on the next step.
            val npsString = sharedPreferences.getString(KEY_NPS_PLACEMENT, "") ?: ""
            val map: HashMap<String, ArrayList<String>>? = gson.fromJson(
                npsString,
                object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
            )

            val currentMap = map ?: hashMapOf()

            var listSurvey = currentMap[userID]
            listSurvey = listSurvey ?: arrayListOf()
            // Keeps each user's list free of duplicates: saving the same survey twice leaves the
            // list unchanged and skips the write.
            if(!listSurvey.contains(surveyOid)){
                listSurvey.add(surveyOid)
                currentMap[userID] = listSurvey
                sharedPreferences.put(KEY_NPS_PLACEMENT, gson.toJson(currentMap))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun saveLocalizationRatingForTitle(titleId: String) {
        try {
            val titlesNPSString = sharedPreferences.getString(KEY_TITLES_LOCALIZATION_RATING, "") ?: ""
            // The elvis fallback covers a missing key, so the first rated title starts a new list.
            val titleList = gson.fromJson<ArrayList<String>>(
                titlesNPSString, object : TypeToken<ArrayList<String>>() {}.type
            ) ?: arrayListOf()
            if (!titleList.contains(titleId)) {
                titleList.add(titleId)
                sharedPreferences.put(KEY_TITLES_LOCALIZATION_RATING, gson.toJson(titleList))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTitlesDidRateLocalization(): List<String> {
        try {
            val titlesNPSString = sharedPreferences.getString(KEY_TITLES_LOCALIZATION_RATING, "") ?: ""
            val titleList = gson.fromJson<List<String>>(
                titlesNPSString, object : TypeToken<List<String>>() {}.type
            )
            // A null from an empty stored string becomes an empty list.
            return  titleList ?: listOf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    override fun alreadyDoneNPS(userID: String, surveyOid: String): Boolean {
        return try {
            val npsString = sharedPreferences.getString(KEY_NPS_PLACEMENT, "")
            // Returning early keeps an empty string away from Gson, which would yield null for a
            // map declared non-null.
            if(npsString.isNullOrEmpty()){
                return false
            }
            val map: HashMap<String, List<String>> = gson.fromJson(
                npsString,
                object : TypeToken<HashMap<String, List<String>>>() {}.type
            )
            if(!map.containsKey(userID)){
                return false
            }
            val listSurvey = map[userID]
            listSurvey?.contains(surveyOid) ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun saveNumOfTimesShowSurvey(userID: String, surveyOid: String, numOfTimes: Int) {
        try {
            val inkrNPSSurveySharedPreferences = sharedPreferences.getString(KEY_NPS_PLACEMENT_TIMES, "") ?: ""
            // Each Triple holds the survey id, the show count and the epoch millis of the last
            // save.
            val map: HashMap<String, ArrayList<Triple<String, Int, Long>>> = gson.fromJson(
                inkrNPSSurveySharedPreferences,
                object : TypeToken<HashMap<String, ArrayList<Triple<String, Int, Long>>>>() {}.type
            ) ?: hashMapOf()
            val listSurvey = map[userID] ?: arrayListOf()
            // An existing entry is removed and re-added with the new count and the current time,
            // so it moves to the end of the user's list. For example, [(a,1,t0),(b,2,t1)] with a
            // saved as 3 becomes [(b,2,t1),(a,3,now)].
            if(listSurvey.map { it.first }.contains(surveyOid)){
                val data = listSurvey.removeAt(listSurvey.indexOfFirst { it.first == surveyOid })
                listSurvey.add(data.copy(
                    second = numOfTimes,
                    third = System.currentTimeMillis()
                ))
                map[userID] = listSurvey
            }else {
                // A survey not yet in the list gets its first entry. numOfTimes is stored as
                // passed in and is not incremented here.
                listSurvey.add(
                    Triple(surveyOid, numOfTimes, System.currentTimeMillis())
                )
                map[userID] = listSurvey
            }

            sharedPreferences.put(KEY_NPS_PLACEMENT_TIMES, gson.toJson(map))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the stored triple for this user and survey, or null when nothing was saved or
     * decoding fails.
     */
    override fun getNumOfTimesShowSurvey(userID: String, surveyOid: String): Triple<String, Int, Long>? {
        try {
            val inkrNPSSurveySharedPreferences = sharedPreferences.getString(KEY_NPS_PLACEMENT_TIMES, "")
            if(inkrNPSSurveySharedPreferences.isNullOrEmpty()){
                return null
            }
            val map: HashMap<String, List<Triple<String, Int, Long>>> = gson.fromJson(
                inkrNPSSurveySharedPreferences,
                object : TypeToken<HashMap<String, List<Triple<String, Int, Long>>>>() {}.type
            )
            return map[userID]?.find {
                it.first == surveyOid
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * KEY_NPS_PLACEMENT maps user ids to completed survey ids, KEY_NPS_PLACEMENT_TIMES maps user
     * ids to show-count triples, and KEY_TITLES_LOCALIZATION_RATING holds a plain list of title
     * ids.
     */
    companion object{
        const val KEY_NPS_PLACEMENT = "inkr_nps_placement"

        const val KEY_NPS_PLACEMENT_TIMES = "inkr_nps_placement_times"

        const val KEY_TITLES_LOCALIZATION_RATING = "titles_did_rate_localization"
    }
}

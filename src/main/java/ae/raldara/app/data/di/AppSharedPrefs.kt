/*
 * Keeps app data in a private SharedPreferences file named "HIP", storing objects as Gson JSON
 * strings under a key and reading them back as typed objects or lists. storeData writes the JSON
 * string, and getSavedData and getSavedDataList read it through getData, returning null when
 * nothing is stored. Booleans, ints and string sets are stored directly, and every write uses
 * apply(), so it is queued rather than written at once.
 */
package ae.raldara.app.data.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppSharedPrefs @Inject constructor(@ApplicationContext context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("HIP", Context.MODE_PRIVATE)

    inline fun <reified T : Any> getSavedData(key: String): T? {
        val savedData = getData(key)
        if (savedData.isNotEmpty()) {
            val gson = Gson()
            return gson.fromJson(savedData, T::class.java)
        }
        return null
    }

    /**
     * A missing key yields the empty string, which the typed readers treat as no data.
     */
    fun getData(key: String): String {
        return prefs.getString(key, "")!!
    }

    inline fun <reified T : Any> getSavedDataList(key: String): ArrayList<T>? {
        val savedData = getData(key)
        if (savedData.isNotEmpty()) {
            val gson = Gson()
            // The anonymous TypeToken records the full list type, including the reified T, so Gson
            // builds T elements rather than generic maps.
            val type = object : TypeToken<ArrayList<T?>?>() {}.type
            return gson.fromJson<ArrayList<T>>(savedData, type)
        }
        return null
    }


    /**
     * The default for a missing key is value, but passing null makes the default true, so
     * getBool(k, null) on an unset key returns true.
     */
    fun getBool(key: String, value: Boolean? = false): Boolean {
        return prefs.getBoolean(key, value ?: true)
    }

    fun setBool(key: String, value: Boolean) {
        Log.i("Landing", value.toString())
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int {
        // The stored value is read but a fixed value of 1 is always returned
        prefs.getInt(key, 1)
        return 1
    }

    fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun storeData(nickName: String, data: Any) {
        val gson = Gson()
        val value = gson.toJson(data)
        Log.i("SharedPrefs", "Data Saved : $nickName")
        prefs.edit().putString(nickName, value).apply()
    }

    fun storeList(key: String, data: Set<String>) {
        Log.i("SharedPrefs", "Data Saved : $data")
        prefs.edit().putStringSet(key, data).apply()
    }

    fun getList(key: String): Set<String>? {
        return prefs.getStringSet(key, emptySet())
    }

    fun clearData(key: String) {
        prefs.edit().remove(key).apply()
    }


}

/*
 * Reads the bundled country.json text, parses it as a JSON object, and lets Gson turn the value
 * under "countryCodes" into a list of Country.
 */
package com.quaribex.android.magister.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.quaribex.android.magister.data.model.Country;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryLoader extends Activity {
    public ArrayList<Country> loadCountries(Activity activity) {
        try {
            ArrayList<Country> countryList;
            String jsonDataString = AppUtils.Companion.readJsonFile(activity, "country.json");
            Type countryType = new CountryListTypeToken().getType();
            String logMessage = "getCountryList: " + jsonDataString;
            Gson gson = new Gson();
            Objects.requireNonNull(jsonDataString);
            JSONObject jsonRootObject = new JSONObject(jsonDataString);
            // getString requires the key and returns its value as text, which Gson then parses
            // with the list type captured by CountryListTypeToken.
            countryList = gson.fromJson(jsonRootObject.getString("countryCodes"), countryType);
            return countryList;
        } catch (JSONException e) {
            // A JSONException, from malformed text or a missing key, leaves unchecked through
            // sneakyThrow, so callers need no throws clause.
            throw CountryLoader.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

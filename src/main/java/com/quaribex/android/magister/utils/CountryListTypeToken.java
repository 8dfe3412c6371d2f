/*
 * Captures the generic type List<? extends Country> so Gson can deserialize a country list.
 */
package com.quaribex.android.magister.utils;

import com.google.gson.reflect.TypeToken;
import com.quaribex.android.magister.data.model.Country;

import java.util.List;

public final class CountryListTypeToken extends TypeToken<List<? extends Country>> {
    CountryListTypeToken() {
    }
}

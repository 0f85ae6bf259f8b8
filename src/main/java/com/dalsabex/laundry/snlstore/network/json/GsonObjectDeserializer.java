package com.dalsabex.laundry.snlstore.network.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the parsers read the backend's replies with.
 */
public class GsonObjectDeserializer {

    public static Gson produceGson() {
        return new GsonBuilder().create();
    }
}

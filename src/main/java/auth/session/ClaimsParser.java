/*
 * Turns JSON into plain Java maps. parseClaims decodes a JWT's second dot-separated segment, and
 * toClaimsMap parses a JSON string as it is. Both hand the resulting JSONObject to toMap, which
 * recurses through toValue: nested objects become maps, arrays become lists, and JSON null becomes
 * Java null. parseClaims throws TokenParseException on bad input, while toClaimsMap logs the error
 * and returns an empty map.
 */
package auth.session;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import authapi.TokenParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads claims from a JWT's payload, and JSON objects into maps (nested objects as maps, arrays as
 * lists).
 */
public final class ClaimsParser {

    public static Map<String, Object> parseClaims(String token) throws TokenParseException {
        // A null or empty token gives an empty map instead of an error.
        if (TextUtils.isEmpty(token)) {
            return new HashMap<>();
        }
        // The limit of -1 keeps trailing empty segments, so "a.b." gives 3 parts. "abc" gives 1
        // part and is rejected.
        String[] parts = token.split("\\.", -1);
        if (parts.length < 2) {
            throw new TokenParseException("Invalid token (too few subsections): " + parts.length);
        }
        try {
            // These flags match JWT encoding: the URL-safe alphabet with - and _, no = padding,
            // and no line breaks. Bad input throws IllegalArgumentException.
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return toMap(new JSONObject(new String(payload, StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException | JSONException e) {
            throw new TokenParseException("Unable to parse token claims", e);
        }
    }

    /** An empty or malformed string gives an empty map. */
    public static Map<String, Object> toClaimsMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            Log.d("ClaimsParser", "Failed to parse JSON claims", e);
            return new HashMap<>();
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // JSONObject.get never returns null here, because a JSON null arrives as
            // JSONObject.NULL.
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Example: {"a":{"b":[1,null]}} becomes {a={b=[1,null]}}. JSONObject.NULL becomes null,
        // and strings, numbers and booleans are returned as they were parsed.
        return value == JSONObject.NULL ? null : value;
    }
}

/*
 * Builds a map from style type to StyleDef out of a JSON object's style_defs array; a null object
 * or missing array leaves it empty.
 */
package co.garnetec.paging;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StyleSheet {
    HashMap styles = new HashMap();

    public StyleSheet(JSONObject jSONObject) {
        JSONArray optJSONArray;
        if (jSONObject != null && (optJSONArray = jSONObject.optJSONArray("style_defs")) != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                Object opt = optJSONArray.opt(i);
                if (opt instanceof JSONObject) {
                    JSONObject jSONObject2 = (JSONObject) opt;
                    // Non-object items are skipped, an entry without type is stored under
                    // optString's default, and a repeated type keeps the last definition.
                    String optString = jSONObject2.optString("type");
                    this.styles.put(optString, new StyleDef(jSONObject2));
                }
            }
        }
    }

    /**
     * Returns null for an unknown type.
     */
    public final StyleDef getStyle(String type) {
        return (StyleDef) this.styles.get(type);
    }
}

/*
 * Holds one style definition as a JSONObject.
 */
package co.garnetec.paging;

import org.json.JSONObject;

public final class StyleDef {
    final JSONObject definition;

    StyleDef(JSONObject definition) {
        this.definition = definition;
    }
}

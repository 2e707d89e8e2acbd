// Stand-in for the marketing SDK's lead: the custom fields the app sets on it.
package com.dorderia;

import java.util.HashMap;
import java.util.Map;

public class DorderiaLead {

    private final Map<String, String> customFields = new HashMap<>();

    public void setCustomField(String key, String value) {
        customFields.put(key, value);
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }
}

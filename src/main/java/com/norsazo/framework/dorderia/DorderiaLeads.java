/*
 * Holds one Dorderia SDK client and one lead in static fields and pushes custom lead fields
 * through them. initialize must run first; until then syncLeadFields, reportPurchase and setOptIn
 * return without doing anything. Each of those writes onto the same lead object and then calls
 * associateLead. reportPurchase joins values from every line item of a cart into comma-separated
 * lists, and setLeadField strips the final comma before storing.
 */
package com.norsazo.framework.dorderia;

import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Wrapper for dorderia lead management.
 *
 */
public class DorderiaLeads {

    // MARK: - Vars

    public static String originName = "VisualizerApp";
    public static String secondaryIdPrefix = "santamaria_";
    public static String appStore = "Google Play";

    /**
     * Dorderia SDK instance.
     */
    public static Dorderia dorderia = null;

    /**
     * Lead entity instance.
     */
    public static DorderiaLead lead = null;



    // MARK: - Helpers

    public static String todayDate() {
        // Formats as zero-padded day-month-four-digit-year, using the device default time zone and
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        return dateFormat.format(c.getTime());
    }

    public static void syncLeadFields() {
        if (dorderia == null || lead == null) return;
        lead.setCustomField("origin", originName);
        lead.setCustomField("secondaryID", secondaryIdPrefix + "ehudlx");
        lead.setCustomField("sitecode", "ehudlx");
        lead.setCustomField("mobileDeviceLanguages", "hu");
        lead.setCustomField("mobileAppStore", appStore);
        lead.setCustomField("mobileAppStoreCountry", "hu");
        // The fields set above reach Dorderia only through associateLead.
        dorderia.associateLead(lead);
    }



    // MARK: - Public Methods

    public static void initialize(Dorderia client) {
        dorderia = client;
        lead = new DorderiaLead();
    }

    public static void reportPurchase(ShoppingCart shoppingCart) {
        if (shoppingCart == null || dorderia == null || lead == null) return;

        // Each buffer collects one kind of value with a trailing comma after every entry: hex
        // codes, colour option IDs, colour option names, variant names and variant colour codes.
        StringBuffer buffer1 = new StringBuffer();
        StringBuffer buffer2 = new StringBuffer();
        StringBuffer buffer3 = new StringBuffer();
        StringBuffer buffer4 = new StringBuffer();
        StringBuffer buffer5 = new StringBuffer();


        for (LineItem item : shoppingCart.getLineItems()) {
                for (OptionValue value : item.getProductVariant().getOptionValues()) {
                    // Only options whose presentation is "Color", in any letter case, add names
                    // and IDs, so one item may add several entries or none.
                    if (value.getOptionTypePresentation().equalsIgnoreCase("Color")) {
                        String name = value.getName();
                        if (name != null) buffer3.append(name + ",");
                        if (value.getId() != null) buffer2.append(value.getId() + ",");
                    }
                }
            String hexCode = item.getProductVariant().getColorHex();
            // Two items with hex "#112233" and "#445566" build "#112233,#445566,", which
            // setLeadField stores as "#112233,#445566".
            if (hexCode != null) buffer1.append(hexCode + ",");
            String code = item.getProductVariant().getColor();
            if (code != null) buffer5.append(code + ",");
            String id = item.getProductVariant().getName();
            if (id != null) buffer4.append(id + ",");
        }
        // An empty list is skipped, so the matching field keeps whatever value the lead already
        // had.
        setLeadField("colorCodesOfLastPurchase", buffer1.toString());
        setLeadField("colorNamesOfLastPurchase", buffer5.toString());
        lead.setCustomField("lastPurchaseDate", DorderiaLeads.todayDate());
        setLeadField("productType", buffer4.toString());
        setLeadField("lastPurchaseSalesChannel", shoppingCart.getChannel());
        setLeadField("colorIdOfLastPurchase", buffer2.toString());
        setLeadField("colorCollectionIdOfLastPurchase", buffer3.toString());
        dorderia.associateLead(lead);
    }

    /**
     * Set a new value on the lead entity if it's not empty, dropping its trailing separator.
     *
     * @param fieldKey Lead field key.
     * @param value Lead field value.
     */
    public static void setLeadField(String fieldKey, String value) {
        // The value must not be null and lead must already be set, as neither is checked here. Any
        // non-empty value loses its last character.
        if (value.isEmpty()) return;
        lead.setCustomField(fieldKey, value.substring(0, value.length() - 1));
    }

    public static void setOptIn(String value) {
        if (dorderia == null || lead == null) return;
        // The opt-in value is sent right away with associateLead.
        lead.setCustomField("mobileOptIn", value);
        dorderia.associateLead(lead);
    }
}

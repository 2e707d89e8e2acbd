package com.norsazo.model;

import java.util.List;

/**
 * One question of the questionnaire: its text, "multi-select" or single-select type, its options
 * and, when sent, the ids of the options chosen.
 */
public class GoldenQuestionsCategoryData {

    public String desc;
    public String type;
    public List<GoldenQuestionsCategoryItemData> options;
    public List<String> values;
    /**
     * Transient, so Java serialization and Gson's default settings skip this screen-only flag.
     */
    public transient boolean showErrorMessage;
}

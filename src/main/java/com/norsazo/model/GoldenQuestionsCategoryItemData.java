package com.norsazo.model;

/**
 * One option of a question: its id, its text and whether the user ticked it.
 */
public class GoldenQuestionsCategoryItemData {

    public String id;
    public String optionDesc;
    /**
     * Transient: the tick is screen state and is left out of the JSON.
     */
    public transient boolean isChecked;
}

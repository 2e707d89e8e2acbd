package com.norsazo.model;

import java.util.List;

/**
 * The questionnaire: its form name and questions as loaded from the localised form JSON, and the
 * user id or email it is sent with.
 */
public class GoldenQuestionsData {

    public String formName;
    public List<GoldenQuestionsCategoryData> formData;
    /**
     * Filled in along with emailId before sending; either may be null.
     */
    public String userId;
    public String emailId;
}

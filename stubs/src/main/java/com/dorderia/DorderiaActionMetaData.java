// Stand-in for the marketing SDK's action metadata: type and details of a reported action.
package com.dorderia;

public class DorderiaActionMetaData {

    private String actionType;
    private String actionDetails;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionDetails(String actionDetails) {
        this.actionDetails = actionDetails;
    }
}

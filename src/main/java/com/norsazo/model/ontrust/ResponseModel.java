package com.norsazo.model.ontrust;

/**
 * Result holder that BannerFragment creates with each view; it carries no fields yet.
 */
public class ResponseModel {
}

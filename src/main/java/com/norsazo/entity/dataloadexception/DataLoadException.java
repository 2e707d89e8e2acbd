package com.norsazo.entity.dataloadexception;

/**
 * Failure of the market data load that keeps the splash screen from going on to the main screen.
 */
public class DataLoadException extends Exception {
}

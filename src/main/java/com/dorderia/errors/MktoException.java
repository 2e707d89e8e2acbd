/*
 * A checked exception, since it extends Throwable directly, that carries a message plus an
 * optional numeric code and type string; errorCode stays 0 and errorType null unless a constructor
 * sets them.
 */
package com.dorderia.errors;

public class MktoException extends Throwable {

  public int errorCode = 0;
  public String errorType;

  public MktoException(String detailMessage) {
    super(detailMessage);
  }

  public MktoException(String detailMessage, int errorCode) {
    super(detailMessage);
    this.errorCode = errorCode;
  }

  public MktoException(String detailMessage, String errorType, int errorCode) {
    super(detailMessage);
    this.errorType = errorType;
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorType() {
    return errorType;
  }

}

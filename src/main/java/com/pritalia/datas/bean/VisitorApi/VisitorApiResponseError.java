/*
 * Holds the list of error entries from a visitor API error body. The list is set by either
 * constructor or the setter and returned unchanged by the getter.
 */
package com.pritalia.datas.bean.VisitorApi;

import java.util.List;

public class VisitorApiResponseError {

  List<VisitorApiError> errors;

  public VisitorApiResponseError() {

  }

  public VisitorApiResponseError(List<VisitorApiError> errors) {
    this.errors = errors;
  }

  public List<VisitorApiError> getErrors() {
    return errors;
  }

  public void setErrors(List<VisitorApiError> errors) {
    this.errors = errors;
  }
}

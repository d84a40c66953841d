package com.pritalia.datas.bean.VisitorApi;

import java.util.List;

/**
 * The errors part of the visitor API's answers: each error names a field and a message.
 */
public class VisitorMainResponse {

    /**
     * Null when the answer holds no errors; setErrors can also replace the list.
     */
    private List<Errors> errors;

    public List<Errors> getErrors() {
        return errors;
    }

    public void setErrors(List<Errors> errors) {
        this.errors = errors;
    }

    public static class Errors {
        private String field;
        private String message;

        public String getField() {
            return field;
        }

        public String getMessage() {
            return message;
        }
    }
}

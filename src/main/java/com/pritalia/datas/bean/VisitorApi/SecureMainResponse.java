package com.pritalia.datas.bean.VisitorApi;

import java.util.List;

/**
 * The errors of the card vault's answers: {"errors": {"base": ["...", ...]}}.
 */
public class SecureMainResponse {

    /**
     * Null when the answer has no errors object.
     */
    private Errors errors;

    public Errors getErrors() {
        return errors;
    }

    public static class Errors {
        private List<String> base;

        public List<String> getBase() {
            return base;
        }
    }
}

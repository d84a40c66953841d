package com.pritalia.datas.bean.SalesForce;

/**
 * One step of the account-cancellation survey: the step's name and the answer given.
 */
public class PostFormStep {
    private String step;
    private String value;

    /**
     * No getters: the step and its answer are only serialized.
     */
    public PostFormStep(String step, String value) {
        this.step = step;
        this.value = value;
    }
}

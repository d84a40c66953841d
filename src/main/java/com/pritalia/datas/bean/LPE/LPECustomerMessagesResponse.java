package com.pritalia.datas.bean.LPE;

import java.util.List;

/**
 * The messages of a loyalty customer, e.g. bank connection errors ("invalidCredentials" for one connection).
 */
public class LPECustomerMessagesResponse {
    /**
     * Null when the answer has no messages list.
     */
    private List<LPECustomerMessage> messages;

    public List<LPECustomerMessage> getMessages() {
        return messages;
    }

    public static class LPECustomerMessage {
        /**
         * Names the problem, e.g. "invalidCredentials"; bankConnectionId names the connection it
         * concerns.
         */
        private String type;
        private String bankConnectionId;

        public String getType() {
            return type;
        }

        public String getBankConnectionId() {
            return bankConnectionId;
        }
    }
}

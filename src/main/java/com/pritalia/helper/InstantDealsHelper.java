/*
 * Maps a Visitor to the Instant Deals Customer model from first name, last name and email,
 * returning null when no visitor is given.
 */
package com.pritalia.helper;

import com.pritalia.datas.bean.Visitor;
import com.prinedor.instantdeals.models.Customer;

public class InstantDealsHelper {

    public static Customer getCustomerFromUser(Visitor visitor) {
        if (visitor == null) {
            return null;
        }

        return new Customer(visitor.getFirstName(), visitor.getLastName(), visitor.getEmail());
    }


}

/* Stand-in for the Instant Deals SDK (com.prinedor.instantdeals), an SDK of the app's maker that no registry
 * serves: the customer the app hands to it. */
package com.prinedor.instantdeals.models;

public class Customer {

    private final String firstName;
    private final String lastName;
    private final String email;

    public Customer(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }
}

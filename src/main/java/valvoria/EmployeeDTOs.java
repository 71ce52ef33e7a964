/*
 * Holds the two keys an employee listing can be filtered by.
 */
package valvoria;

public interface EmployeeDTOs {

    enum EmployeeListingFilter {
        FACTORY,
        DEPARTMENT
    }
}

/*
 * Stand-in for the LitePal ORM's query holder: DataSupport.where keeps the conditions here and
 * find runs them against the model's table.
 */
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The first condition is the WHERE clause and the rest are the values bound to its "?".
     */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}

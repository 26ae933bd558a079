/*
 * Holds fixed agent-level values and checks whether the current user's level code equals the
 * cofounder code 3100.
 */
package app.util;

import com.jalnetia.app.model.user.Common;

public class UserRole {

    public static Common brandSupplier = new Common(3002, "SUPPLIER", "品牌商");

    /**
     * Returns a new object holding the cofounder values.
     */
    public static Common getCofounder() {
        return new Common(3100, "COFOUNDER", "联合");
    }

    public static boolean isCofounder(){
        return AppUtils.getAgentLevel2().getCode() == getCofounder().getCode();
    }

}

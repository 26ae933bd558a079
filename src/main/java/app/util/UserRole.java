package app.util;

import com.jalnetia.app.model.user.Common;

public class UserRole {

    public static Common brandSupplier = new Common(3002, "SUPPLIER", "品牌商");

    /**
     * Overwrites the shared brandSupplier object. After the first call it holds the cofounder
     * values.
     */
    public static Common getCofounder() {
        brandSupplier.setCode(3100);
        brandSupplier.setName("COFOUNDER");
        brandSupplier.setText("联合");
        return brandSupplier;
    }

    public static boolean isCofounder(){
        return AppUtils.getAgentLevel2().getCode() == getCofounder().getCode();
    }

}

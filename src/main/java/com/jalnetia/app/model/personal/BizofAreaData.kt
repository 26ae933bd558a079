/*
 * Wraps a list of AreaData under a single mutable items field.
 */
package com.jalnetia.app.model.personal

data class BizofAreaData(
        var items:List<AreaData>
)

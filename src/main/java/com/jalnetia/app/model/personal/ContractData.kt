/*
 * Contract entry whose contractStatus and signmentStatus are plain strings, not enums.
 */
package com.jalnetia.app.model.personal

data class ContractData(
         var id:Int,
         var title:String,
         var fileUrl:String,
         var contractStatus:String,
         var signmentStatus:String
)

/*
 * Holds one article entry as a data class, along with its tags, pictures, owner and product data;
 * every field is a mutable var. Because isExpand is a constructor property, it takes part in
 * equals, hashCode and copy.
 */
package com.jalnetia.app.model.found.newarticle

/**
 *
 * 发现列表数据模型
 **/
data class FindArticleBean(
    var createBy: Long,
    var createTime: Long,
    var publishTime: Long,
    var documentId: Long,
    var productId: Long,
    var productCode: String,
    var productName: String,
    var title: String,
    var description: String,
    var pictureNum: Int,
    var recommend: Boolean,
    var auditTime: Long,
    var favoriteUserNum: Long,
    var savedUserNum: Long,
    var favorited: Boolean,
    var tagList: List<TagList>,
    var owner: SimplifyUserBean,
    var pictures: List<Pictures>,
    var productVo: ProductVo,
    var auditStatus: CommonBean,
    //是否展开描述内容
    var isExpand: Boolean
) {

    /**
     * One picture of the article, addressed by a URI string.
     */
    data class Pictures(
        var pictureId: Long, var extType: String,
        var extId: Long, var pictureUri: String
    )

    /**
     * tagName is nullable, but it defaults to an empty string when left out.
     */
    data class TagList(
        var tagId: Long,
        var supplierId: Long,
        var tagName: String? = ""
    )

    /**
     * Product links and texts, all non-null strings.
     */
    data class ProductVo(
        var productName: String,
        var promotionWord: String,
        var productImage: String,
        var productDetailURL: String,
        var shareURL: String
    )


}

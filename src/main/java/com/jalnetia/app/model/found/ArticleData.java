/*
 * A page of Article items with SuperItems' paging figures.
 */
package com.jalnetia.app.model.found;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.index.Article;

public class ArticleData extends SuperItems<Article> {
}

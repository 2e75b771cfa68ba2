/*
 * Fetches categories matching a query by delegating directly to GameApi.
 */
package app.downloads

import app.data.model.Category
import app.data.model.GameApi

suspend fun fetchCategories(query: String): List<Category> = GameApi.getCategories(query)

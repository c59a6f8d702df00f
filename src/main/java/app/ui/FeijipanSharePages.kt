package app.ui

import com.draronex.app.data.network.model.FeijipanSharePage
import org.json.JSONObject

/** A Feijipan share listing answer as a page (title, entries, page count). */
fun JSONObject.toFeijipanSharePage(): FeijipanSharePage = FeijipanSharePage.parse(this)

/** The first page of a share, as ShareInitTask reads it. */
fun parseSharePage(json: JSONObject): FeijipanSharePage = FeijipanSharePage.parse(json)

/*
 * Lets a card ask its holder to show, hide or update it.
 */
package com.drarezo.app.card

interface CardController {
    fun showCard(card: CardView)

    fun hideCard(card: CardView)

    fun notifyCard(card: CardView, payload: Any?)
}

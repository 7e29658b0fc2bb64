/*
 * A subtype of CardView that declares no members of its own; CardPagerView implements it.
 */
package com.drarezo.app.card

interface CardViewGroup : CardView

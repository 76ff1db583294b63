package lm

/** Companion of the news detail screens; they are opened through the navigation graph. */
class NewsDetailBaseCompanion

class NewsDetailCompanion

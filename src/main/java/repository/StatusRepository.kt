package repository

import app.repository.ContactUsRepository

/**
 * What the M-Gen status screen reads: the contact numbers (its support line).
 */
class StatusRepository(val contactRepository: ContactUsRepository)

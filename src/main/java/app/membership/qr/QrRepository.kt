package app.membership.qr

/**
 * The QR source the membership view model is built with; the card's QR code is drawn by
 * QrBitmapGenerator.
 */
class QrRepository

package messages

import app.message.MessageBanner

// showError as the screens call it on their messageController: the banner itself, or the lazy
// that BaseFragment holds it in.

fun MessageBanner.showError(message: String) = MessageHelper.showError(this, message)

fun Lazy<*>.showError(message: String) = MessageHelper.showError(value as MessageBanner, message)

// show, as the personal-profile screen calls it for a picker error.

fun MessageBanner.show(message: String) = MessageHelper.show(this, message)

fun Lazy<*>.show(message: String) = MessageHelper.show(value as MessageBanner, message)

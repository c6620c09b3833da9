package app.errors

/** The banner helper under the name the 1:1 chat's event handler calls it by. */
typealias ErrorMessageHelper = messages.MessageHelper

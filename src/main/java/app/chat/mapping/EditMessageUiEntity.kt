package app.chat.mapping

/** The message being edited, under the name the group conversation's view model imports it by. */
typealias EditMessageUiEntity = EditTextUiMessage

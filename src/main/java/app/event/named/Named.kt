package app.event.named

import app.event.JoinEventStatus
import app.event.Link

// Kotlin callers name the arguments of these Java constructors and methods; each function hands
// on to the Java one.

fun Link(linkUrl: String, linkTitle: String?) = Link(linkUrl, linkTitle)

fun app.event.Event.copy(joinEventStatus: JoinEventStatus = this.joinEventStatus): app.event.Event =
    app.event.Event(this.id, this.creatorId, this.cover, this.title, this.description, this.startTime, this.endTime, this.link, this.linkForStreaming, this.location, this.eventStatus, joinEventStatus)

package h2

/** The name Chapp creates the routing module by. */
typealias i_2 = app.routing.RoutingModule

/*
 * call() hands the participant entity to participantInsertAdapter.insert between
 * database.database.c() and l(), calls p() only when the insert returns normally, and returns
 * Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.events.db.ParticipantDbEntity;
import kotlin.Unit;

public final class DeleteEntity implements Callable<Unit> {
  public final EventDao2 database;

  public DeleteEntity(EventDao2 database, ParticipantDbEntity entity) {
    this.database = database;
    this.entity = entity;
  }

  public final ParticipantDbEntity entity;

  @Override
  public Unit call() {
    database.database.c();
    try {
      database.participantInsertAdapter.insert(entity);
      database.database.p();
      return Unit.INSTANCE;
    } finally {
      database.database.l();
    }
  }
}

package app.chat.dao;

import java.util.concurrent.Callable;

import app.events.db.ParticipantDbEntity;

public final class DeleteEntity implements Callable<jf.r_2> {
  public final EventDao2 database;

  public DeleteEntity(EventDao2 database, ParticipantDbEntity entity) {
    this.database = database;
    this.entity = entity;
  }

  public final ParticipantDbEntity entity;

  /**
   * p() runs only when f(entity) returns normally; l() runs in every case; jf.r_2.a is the success
   * value.
   */
  @Override
  public jf.r_2 call() {
    database.database.c();
    try {
      database.participantInsertAdapter.f(entity);
      database.database.p();
      return jf.r_2.a;
    } finally {
      database.database.l();
    }
  }
}

/*
 * Inserts the settings through the dao's insertAdapter. c runs before the insert, p only after it
 * returns, and l runs in a finally on both paths.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.MuteSettingsDbEntity;
import kotlin.Unit;

public final class SaveMuteSettingsTask implements Callable<Unit> {
  public final MuteSettingsDbEntity settings;

  public final MuteSettingsDaoImpl dao;

  public SaveMuteSettingsTask(MuteSettingsDaoImpl dao, MuteSettingsDbEntity settings) {
    this.dao = dao;
    this.settings = settings;
  }

  @Override
  public Unit call() {
    dao.database.c();
    try {
      dao.insertAdapter.insert(settings);
      dao.database.p();
      return Unit.INSTANCE;
    } finally {
      dao.database.l();
    }
  }
}

package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.MuteSettingsDbEntity;

public final class SaveMuteSettingsTask implements Callable<jf.r_2> {
  public final MuteSettingsDbEntity settings;

  public final MuteSettingsDaoImpl dao;

  public SaveMuteSettingsTask(MuteSettingsDaoImpl dao, MuteSettingsDbEntity settings) {
    this.dao = dao;
    this.settings = settings;
  }

  @Override
  public jf.r_2 call() {
    // This call is paired with the call in finally, which runs even if the insert throws. The call
    // after the insert is reached only when it returns.
    dao.database.c();
    try {
      dao.insertAdapter.f(settings);
      dao.database.p();
      return jf.r_2.a;
    } finally {
      dao.database.l();
    }
  }
}

/*
 * Supplies the SQL and the parameter binding for inserting one entity type. The kind selects the
 * entity: 0 Config, 1 Device, 2 History, 3 Keep, 4 Live, 5 Site, 6 Track with OR IGNORE, and any
 * other value Track with OR REPLACE. getTableName returns the whole INSERT statement, and
 * bindStatement then fills its placeholders in the same column order, so the two switches must be
 * changed together for every kind. Nullable strings and boxed integers are bound as NULL, and
 * booleans are bound as 1 or 0.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;

// Insert statements and their bindings for each entity; the kind selects the table.
public final class EntityInsertAdapter extends SqlInsertAdapter {
   /**
    * Fixed at construction, so one adapter always writes one table; any value outside 0 to 6 takes
    * the default Track branch in both methods.
    */
   public final int kind;

   public EntityInsertAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final String getTableName() {
      // Holds a complete INSERT statement, not just a table name; its column order defines the
      // placeholder positions used by bindStatement.
      String sql;
      switch(kind) {
         case 0:
            // nullif(?, 0) stores NULL in place of an id of 0, so a Config with id 0 is inserted
            // with a NULL id. OR IGNORE makes SQLite skip a row that breaks a constraint instead
            // of raising an error.
            sql = "INSERT OR IGNORE INTO `Config` (`id`,`type`,`time`,`url`,`json`,`name`,`logo`,`home`,`parse`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            break;
         case 1:
            sql = "INSERT OR IGNORE INTO `Device` (`id`,`uuid`,`name`,`ip`,`type`) VALUES (?,?,?,?,?)";
            break;
         case 2:
            sql = "INSERT OR IGNORE INTO `History` (`key`,`vodPic`,`vodName`,`vodFlag`,`vodRemarks`,`episodeUrl`,`revSort`,`revPlay`,`createTime`,`opening`,`ending`,`position`,`duration`,`speed`,`scale`,`cid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            break;
         case 3:
            sql = "INSERT OR IGNORE INTO `Keep` (`key`,`siteName`,`vodName`,`vodPic`,`createTime`,`type`,`cid`) VALUES (?,?,?,?,?,?,?)";
            break;
         case 4:
            sql = "INSERT OR IGNORE INTO `Live` (`name`,`keep`,`boot`,`pass`) VALUES (?,?,?,?)";
            break;
         case 5:
            sql = "INSERT OR IGNORE INTO `Site` (`key`,`searchable`,`changeable`) VALUES (?,?,?)";
            break;
         case 6:
            // Track rows get the same nullif id rule as Config, and a conflicting row is skipped.
            sql = "INSERT OR IGNORE INTO `Track` (`id`,`type`,`key`,`name`,`format`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?)";
            break;
         default:
            // OR REPLACE deletes the existing row that conflicts and inserts the new one, so this
            // kind overwrites where kind 6 leaves the old row in place.
            sql = "INSERT OR REPLACE INTO `Track` (`id`,`type`,`key`,`name`,`format`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      return sql;
   }

   @Override
   public final void bindStatement(SQLiteStatement statement, Object entity) {
      // Positions are 1-based and follow the column list of the matching statement. The entity
      // must be the class that belongs to the kind, or the cast throws ClassCastException.
      switch(kind) {
         case 0:
            Config config = (Config)entity;
            // A Config id of 0 is bound as 0 here, and the nullif in the SQL turns it into NULL.
            statement.bindLong(1, config.getId());
            statement.bindLong(2, config.getType());
            statement.bindLong(3, config.getTime());
            // Android's bindString rejects null, so every nullable string is checked first and
            // bound with bindNull instead.
            if (config.getUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, config.getUrl());
            }

            if (config.getJson() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, config.getJson());
            }

            if (config.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, config.getName());
            }

            if (config.getLogo() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, config.getLogo());
            }

            if (config.getHome() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, config.getHome());
            }

            if (config.getParse() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, config.getParse());
            }
            break;
         case 1:
            Device device = (Device)entity;
            // The Device id is a boxed Integer with no nullif in its SQL, so only a null id is
            // stored as NULL and 0 is stored as 0.
            Integer id = device.getId();
            if (id == null) {
               statement.bindNull(1);
            } else {
               id = device.getId();
               statement.bindLong(1, id.intValue());
            }

            if (device.getUuid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, device.getUuid());
            }

            if (device.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, device.getName());
            }

            if (device.getIp() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, device.getIp());
            }

            statement.bindLong(5, device.getType());
            break;
         case 2:
            History history = (History)entity;
            if (history.getKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, history.getKey());
            }

            if (history.getVodPic() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, history.getVodPic());
            }

            if (history.getVodName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, history.getVodName());
            }

            if (history.getVodFlag() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, history.getVodFlag());
            }

            if (history.getVodRemarks() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, history.getVodRemarks());
            }

            if (history.getEpisodeUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, history.getEpisodeUrl());
            }

            // Booleans are stored as integers; for example, revSort true binds 1 and false binds
            // 0.
            byte flag = (byte)(history.isRevSort() ? 1 : 0);
            statement.bindLong(7, flag);
            flag = (byte)(history.isRevPlay() ? 1 : 0);
            statement.bindLong(8, flag);
            statement.bindLong(9, history.getCreateTime());
            statement.bindLong(10, history.getOpening());
            statement.bindLong(11, history.getEnding());
            statement.bindLong(12, history.getPosition());
            statement.bindLong(13, history.getDuration());
            // Speed is the only floating-point column and is bound with bindDouble, so no fraction
            // is lost.
            double speed = history.getSpeed();
            statement.bindDouble(14, speed);
            statement.bindLong(15, history.getScale());
            statement.bindLong(16, history.getCid());
            break;
         case 3:
            Keep keep = (Keep)entity;
            if (keep.getKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, keep.getKey());
            }

            if (keep.getSiteName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, keep.getSiteName());
            }

            if (keep.getVodName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, keep.getVodName());
            }

            if (keep.getVodPic() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, keep.getVodPic());
            }

            // createTime, type and cid are primitive values and are always bound, never NULL.
            statement.bindLong(5, keep.getCreateTime());
            statement.bindLong(6, keep.getType());
            statement.bindLong(7, keep.getCid());
            break;
         case 4:
            Live live = (Live)entity;
            if (live.getName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, live.getName());
            }

            if (live.getKeep() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, live.getKeep());
            }

            // boot and pass are stored as 1 or 0, in the same way as the History flags.
            byte liveFlag = (byte)(live.isBoot() ? 1 : 0);
            statement.bindLong(3, liveFlag);
            liveFlag = (byte)(live.isPass() ? 1 : 0);
            statement.bindLong(4, liveFlag);
            break;
         case 5:
            Site site = (Site)entity;
            if (site.getKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, site.getKey());
            }

            // searchable and changeable are nullable Integers: null binds NULL, and otherwise the
            // int value is bound, so 1 stays 1.
            if (site.getSearchable() == null) {
               statement.bindNull(2);
            } else {
               Integer searchable = site.getSearchable();
               statement.bindLong(2, searchable.intValue());
            }

            if (site.getChangeable() == null) {
               statement.bindNull(3);
            } else {
               Integer changeable = site.getChangeable();
               statement.bindLong(3, changeable.intValue());
            }
            break;
         case 6:
            Track track = (Track)entity;
            // The id goes through nullif in the SQL, so a track id of 0 is inserted as NULL.
            statement.bindLong(1, track.getId());
            statement.bindLong(2, track.getType());
            if (track.getKey() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, track.getKey());
            }

            if (track.getName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, track.getName());
            }

            if (track.getFormat() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, track.getFormat());
            }

            byte selected = (byte)(track.isSelected() ? 1 : 0);
            statement.bindLong(6, selected);
            break;
         // The binding is identical to kind 6 because both statements list the same columns; only
         // the conflict handling differs, so edits to one branch must be copied to the other.
         default:
            Track replacedTrack = (Track)entity;
            statement.bindLong(1, replacedTrack.getId());
            statement.bindLong(2, replacedTrack.getType());
            if (replacedTrack.getKey() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, replacedTrack.getKey());
            }

            if (replacedTrack.getName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, replacedTrack.getName());
            }

            if (replacedTrack.getFormat() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, replacedTrack.getFormat());
            }

            byte b = (byte)(replacedTrack.isSelected() ? 1 : 0);
            statement.bindLong(6, b);
      }

   }
}

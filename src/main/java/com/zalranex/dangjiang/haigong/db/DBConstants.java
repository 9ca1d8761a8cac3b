/*
 * Column names of the play-position cache table, used by DBManage when querying and writing rows.
 */
package com.zalranex.dangjiang.haigong.db;

interface DBConstants {

    String USER_ID = "userId";

    String MEDIA_TYPE = "mediaType";

    String CREATE_TIME = "createTime";

    String MEDIA_ID = "mediaId";

    String PLAY_POSITION = "playPosition";
}

package tv.danmaku.ijk.media.player;

import android.databinding.DataBinderMapper;

/**
 * Mapper of this module, which has no layouts: every lookup answers null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}

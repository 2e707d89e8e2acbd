package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colorwall.ColorWall;
import java.util.List;

/**
 * Its implementation clears color_wall_table in one statement.
 */
public interface ColorWallDao extends BaseDao<ColorWall> {

    void deleteAll();
}

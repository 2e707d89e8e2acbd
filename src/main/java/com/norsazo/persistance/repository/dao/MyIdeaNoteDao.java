/*
 * BaseDao for MyIdeaNote plus two int-returning deletes: one note by id, all notes of an idea.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaNote;
import java.util.List;

public interface MyIdeaNoteDao extends BaseDao<MyIdeaNote> {

    int deleteIdeaNote(int id);

    int deleteIdeaNotesForIdea(int ideaId);
}

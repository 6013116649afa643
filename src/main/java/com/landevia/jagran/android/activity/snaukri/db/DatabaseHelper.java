/*
 * Keeps a SQLite file named JOSHSNDB and offers static helpers that each open their own
 * DatabaseHelper, work on the table named by the ARTICAL_TABLE string, and close the cursor,
 * database and helper in a finally block, so no connection is shared between calls.
 * retrieveAllData turns every row of that table into an ARTICAL_TABLE object, returns them as a
 * list and copies each one into a Room database through DatabaseClient. getCount and
 * deleteAllPreviousJobs report the number of rows or delete them all, and return -1 when the work
 * throws.
 */
package com.landevia.jagran.android.activity.snaukri.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {


	//Table and column names
    public static final String col_id                           = "_id";
    public static final String ID                               = "id";
    public static final String EMAIL                            = "email";
    public static final String MOBILE                           = "mobile";
    public static final String JOBS_STATUS                      = "isActive";
    public static final String TOTAL_JOBS                       = "jobCount";
    public static final String STARTAGE						    = "startage";
    public static final String ENDAGE 					        = "endage";
    public static final String GENDER      					    = "gender";
    public static final String PHYSTANDARD                 		= "phyStandard";
    public static final String QUALIFICATION                   = "qualification";
    public static final String LOCATION    						= "location";
    public static final String DELETE    						= "deleteb";
    public static final String CAT_TABLE    					= "CATEGORY";
	/**
	 * The field shares its name with the imported ARTICAL_TABLE class. Where an expression is
	 * expected, as in db.query(ARTICAL_TABLE, ...), Java reads it as this String "sn", while new
	 * ARTICAL_TABLE() and ArrayList<ARTICAL_TABLE> mean the class.
	 */
	public static final String ARTICAL_TABLE    				= "sn";
	public static final String LANGUAGEID                       = "languageId";
	public static final String DESCRIPTION                      = "description";
	public static final String ORGNIZATION						= "orgnization";
	public static final String DISPLAYNAME                      = "displayName";
	public static final String IMAGE_PATH                       = "path";
	public static final String IMAGE_NAME                       = "imageName";
	public static final String MAIN_CAT_URL                     = "url";
	public static final String MAIN_CAT_NAME                    = "name";
	public static final String LIST_TITLE                       = "listTitle";
	public static final String URLTITLE							= "urlTITLE";
	public static final String TITLE					        = "title";
	public static final String DESC						        = "desc";
	public static final String SUMMARY					        = "summary";
	public static final String INDEXED_TYPE					    = "indexType";
	public static final String ARTICLID					        = "aId";
	public static final String UNIQUEID					  	    = "uId";
	public static final String JOBVACANCY					  	= "jobVacany";
	public static final String JOBSUMMARY					  	= "jobSummary";
	public static final String JOBDETAIL					  	= "jobDetail";
	public static final String JOBTITLE					  	    = "jobTitle";
	public static final String SELECTIONPROCEDURE				= "selectionProcedure";
	public static final String EXPERIANCE					  	= "experiance";
	public static final String ADMITCARDDATE					= "admitCardDate";
	public static final String PUBLISHDATE						= "publishDate";
	public static final String SOURCE						  	= "source";
	public static final String STARTDATE						= "startDate";
	private static final String ERROR							= "error";
	private static final String ERRORMSG						= "errorMsg";
	private static final String SUCESSMSG						= "successMsg";
	public static final String ROLESRESPONSIBILITY			  	= "rolesresponsibility";
	public static final String RESULTDATE						= "resultDate";
	public static final String LASTDATE					  	    = "submittionDate";
	public static final String EXAMDATE					  	    = "examDate";
	public static final String INTERVIEWDATE					= "interviewDate";
	public static final String DATE						        = "date";
	public static final String AD_ID					       	= "adID";
	public static final String AD_Value						    = "adValue";
	public static final String ACTIVESTATE						= "activeState";
	private static final String USERID						    = "userId";
	public static final String DATEJ4U						   = "mDate";
	public static final String NOTIFCATIONRELEASEDATE			= "notifcationReleasedate";


	public static final String CATTYPE						   = "catType";
	public static final String SALARYSLAB					   = "salarySlab";
	public static final String JOBNATURE					   = "jobNature";
	public static final String JOBLOCATION					   = "jobLocation";
	public static final String JOBFUNCTIONALAREA               = "jobFunctionalArea";
	public static final String FUNCTIONALAREA                  = "functonalArea";
	public static final String APPLYURL                        = "applyUrl";
	public static final String JOBID                           = "jobId";
	public static final String JOBSKILL						   = "jobsSkill";
	public static final String JOBTYPE					       = "jobType";
	public static final String JOBIMPORTANCE 				   = "jobImportance";
	public static final String IS_PAPULAR 					   = "isPapular";
	public static final String DOWNLOADURL 					   = "downloadUrl";
	

	public static final String TABLE_BASEURL = "baseUrl";
	public static final String TABLE_NOTI_CENTER = "nCenter";
	public static final String TABLE_USER = "user";
	public static final String TABLE_JOBPROFILE = "jobProfile";
	public static final String TABLE_JOBSAVEDPROFILE = "jobSavedProfile";
	public static final String TABLE_IMAGE_ARTICAL = "imgList";
	public static final String TABLE_ADMOB = "adMobAd";
	public static final String TABLE_JOB4U = "job4u";
	public static final String TABLE_ARTICAL_LIST = "ALIST";

     public static final String PROFILE_TYPE = "profileType";

	// Database Name
	private static final String DATABASE_NAME = "JOSHSNDB";

	/**
	 * SQLiteOpenHelper calls onUpgrade when the file on the device has a lower version than this
	 * number. Since onUpgrade here does nothing, raising the number changes no schema.
	 */
	private static final int DATABASE_VERSION =11;

	
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	  @Override
	  public void onConfigure(SQLiteDatabase db) {
	    // onConfigure runs on each connection before onCreate, onUpgrade or onOpen, so foreign
	    // keys are enforced on every connection this helper opens.
	    db.setForeignKeyConstraintsEnabled(true);
	  }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


	/**
	 * Select Query
	 */
	public static ArrayList<ARTICAL_TABLE> retrieveAllData(Context mContext)
	{
		// Stays empty rather than null when the query fails or the table has no rows, so callers
		// can iterate the result without a null check.
		ArrayList<ARTICAL_TABLE> total_article_list	= new ArrayList<ARTICAL_TABLE>();
		Cursor c = null;
		SQLiteDatabase db 		= null;
		DatabaseHelper dbHelper = null;
		try
		{
			dbHelper =new DatabaseHelper(mContext);
			// A writable handle is opened although only reads follow. If the file is absent it is
			// created and the empty onCreate runs, so the query below throws and the outer catch
			// returns an empty list.
			db		 =dbHelper.getWritableDatabase();
			// _id and orgnization are selected but never read below. LASTDATE maps to the column
			// submittionDate.
			final String[] columms	= new String[] { col_id, PROFILE_TYPE, TITLE, PUBLISHDATE, URLTITLE ,INDEXED_TYPE,FUNCTIONALAREA,SUMMARY,DELETE,ID,DESC,LASTDATE,LOCATION,QUALIFICATION,ORGNIZATION};
			c = db.query(ARTICAL_TABLE, columms, null, null, null,null, null);
			if(c.getCount()>0)
			{
				while (c.moveToNext()) {
					// The try sits inside the loop, so a row whose read or Room insert throws is
					// skipped and the remaining rows are still processed.
					try {
						ARTICAL_TABLE mTable = new ARTICAL_TABLE();
						mTable.setTITLE(c.getString((c.getColumnIndex(TITLE))));
						mTable.setFUNCTIONALAREA(c.getString((c.getColumnIndex(FUNCTIONALAREA))));
						mTable.setDESC(c.getString((c.getColumnIndex(DESC))));
						mTable.setSUMMARY(c.getString((c.getColumnIndex(SUMMARY))));
						mTable.setPUBLISHDATE(c.getString((c.getColumnIndex(PUBLISHDATE))));
						mTable.setURLTITLE(c.getString((c.getColumnIndex(URLTITLE))));
						mTable.setINDEXED_TYPE(c.getString((c.getColumnIndex(INDEXED_TYPE))));
						// The submittionDate value is stored through setDATE, not through a setter
						// named for the last date.
						mTable.setDATE(c.getString((c.getColumnIndex(LASTDATE))));
						mTable.setLOCATION(c.getString((c.getColumnIndex(LOCATION))));
						mTable.setPROFILE_TYPE(c.getString((c.getColumnIndex(PROFILE_TYPE))));
						mTable.setQUALIFICATION(c.getString((c.getColumnIndex(QUALIFICATION))));
						mTable.setDELETE(c.getString((c.getColumnIndex(DELETE))));
						String id = c.getString(c.getColumnIndex(ID));
						// A null id leaves whatever default ARTICAL_TABLE already holds in place
						// of overwriting it with null.
						if(id!=null){
							mTable.setID(id);
						}
						// The object joins the list before the Room insert. If the insert throws,
						// the row is still returned even though Room did not receive it.
						total_article_list.add(mTable);

						// Copy the row into the Room database
						long count = DatabaseClient.Companion.getInstance(mContext).getAppDatabase().articletabledao().insert(mTable);
						System.out.println("count ="+count);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
		}finally
		{
			// The cursor is closed before the database it reads from, and the helper is closed
			// last.
			close(c);
			close(db);
			close(dbHelper);
		}

		return total_article_list;
	}


	/**
	 * Get count
	 */
	public static int getCount(Context context)
	{
		Cursor cur = null;
		SQLiteDatabase db=null;
		// -1 is left in place when opening or querying throws, so callers can tell a failure apart
		// from an empty table, which yields 0.
		int size=-1;
		DatabaseHelper dh = null;
		try {
			dh =	new DatabaseHelper(context);
			db= dh.getWritableDatabase();
			final String[] columms	= new String[] { col_id };
			// The distinct flag makes SQLite collapse equal _id values. For example, rows with _id
			// 1, 1 and 2 give a count of 2, not 3.
			cur = db.query(true, ARTICAL_TABLE, columms, null, null, null, null, null, null);
			size =cur.getCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			close(cur);
			close(db);
			close(dh);
		}
		return size;
	}

	/**
	 * Delete all previous job details from db
	 */
	public static long deleteAllPreviousJobs(Context context)
	{
		// Stays -1 when the delete throws. Otherwise it holds the number of rows removed, because
		// a null where clause deletes every row and reports the count.
		long response=-1;
		SQLiteDatabase db= null;
		DatabaseHelper dh= null;
		try {
			dh = new DatabaseHelper(context);
			db=dh.getWritableDatabase();
			response=db.delete(ARTICAL_TABLE,null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			close(db);
			close(dh);
		}
		return response;
	}




	/**
	 * Database close
	 * @param db
	 */
	public static void close(SQLiteDatabase db)
	{

		try {
			// A null db throws here, and the catch below absorbs it along with any close failure,
			// so callers never see an exception from this method.
			db.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Cursor close
	 * @param cursor
	 */
	public static void close(Cursor cursor)
	{
		try {
			// Cursors are null-checked because a query that throws leaves the caller's cursor
			// variable null.
			if(cursor!=null)
				cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * DB close
	 * @param db
	 */
	public static void close(DatabaseHelper db)
	{

		try {
			// Closing the helper closes any database it still holds open. This runs after
			// close(SQLiteDatabase), so that database is usually already closed.
			if(db!=null)
				db.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}

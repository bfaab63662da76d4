/*
 * Loads help text for an applet or application and builds the short status messages shown after a
 * graph search. The four loaders each return the file's text as one String, and each uses a
 * different source: a local file whose path comes from the applet's code base, a URL connection to
 * that same location, a classpath resource, or an entry in a jar in the working directory. Most
 * loaders return read failures as message text instead of throwing them. The remaining methods
 * build fixed messages for connected, disconnected, acyclic and cyclic results.
 */
import java.applet.Applet;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class Help {
Utils utilsObj = new Utils();

public String create0(Applet myApplet)throws IOException {
	String message = new String();
	int ch;
	StringBuffer temp=new StringBuffer();
		  
	URL myUrl  = myApplet.getCodeBase();
	// The name is appended straight to the code base text, so a code base of "file:/home/u/app/"
	// becomes "file:/home/u/app/help.txt".
	myUrl = new URL(myUrl+"help.txt");
    // getPath drops the scheme and host, so "/home/u/app/help.txt" is then looked up on the local
    // disk.
    String path = myUrl.getPath();
    
	// The file is built from the URL's path, and the not-found message lists each form of the
	// path for comparison.
	File inputFile = new File(path);
	try{
		if (!inputFile.exists()) {
	 	    message = "I didn't find the help file";
	 	   	message = message + "\n"+ myUrl +"\n"+ myUrl.getPath()+"\n"+ path+"\n"+ inputFile.toString();
	 		return message;
		 }
	}
	catch(SecurityException e){
		// A refused existence check is only printed; the read below is still attempted and fails
		// with its own exception if the file can't be opened.
		e.printStackTrace();
	}

	FileReader infile = new FileReader(inputFile);
	
	//read the text file
	while((ch=infile.read())!=-1) {
		temp.append((char)ch);
	   // The message is refreshed after every character, so an empty file returns the empty
	   // string.
	   message = temp.toString();
	}
	infile.close();
		
  return message;
}

public String create(Applet myApplet)  {
	String message = new String();
	URL url = null;
    URLConnection urlConn = null;
    InputStreamReader inStream = null;
    BufferedReader buffer = null;
    String nextLine;
    
    try {
    	url = myApplet.getCodeBase();
    	
    	url = new URL(url+"help.txt");
      
        urlConn = url.openConnection();
        // Any scheme that URL supports is read the same way; malformed or unreadable URLs come
        // back as message text.
        inStream = new  InputStreamReader( urlConn.getInputStream() );
        buffer = new BufferedReader(inStream );
    
        // Read the data line by line.
        while (( nextLine = buffer.readLine()) != null) {
            // Every line gets a trailing newline, even the last one when the file itself has none.
            message = message + nextLine+"\n";
        }
        buffer.close();
    }
    catch (MalformedURLException e) {
       message = "Please check the URL:" + e.toString() ;
    }
    catch (IOException e1) {
       message = "Can't read  from the Internet: " + e1.toString();
    }
     return message;
    }

public String createFromJarApp(Applet myApplet, boolean inAnApplet)  {
    String message = new String();
    BufferedReader buffer = null;
    String nextLine;
    InputStream is = null;
   try{
	   // the applet and the application use different help files
	   if (inAnApplet)
	   is=getClass().getResourceAsStream("/help.txt");
	   else is=getClass().getResourceAsStream("/helpApp.txt");
	 buffer = new BufferedReader(new InputStreamReader(is)); 
	  

	// Read the data line by line.
        while (( nextLine = buffer.readLine()) != null) {
            message = message + nextLine+"\n";
        }
        buffer.close();
}
    catch (IOException e1) {
       message = "Can't read  from the Internet: " + e1.toString();
    }
     return message;
}

public String createFromJarApp2(){
	String message = new String();
	String nextLine = new String();
	InputStream s = null;
    BufferedReader input = null;
    JarFile jarFile = null;
    ZipEntry z = null;	 
    try {
		// The relative name is resolved against the current working directory.
		jarFile = new JarFile("IIE.jar");
		z = jarFile.getEntry("help.txt");
		s = jarFile.getInputStream(z);
		input = new BufferedReader(new InputStreamReader(s));
	}
	catch (IOException ex) {
		// Only opening the jar or its entry ends here with a fixed message.
		message = "Help file not found";
		return message;
	}

	// Read errors here are ignored, so the lines read so far are returned; the jar is closed only
	// when reading finishes.
	try {
	    while ((nextLine = input.readLine()) != null)
		{
	     message = message + nextLine+"\n";
		}
		jarFile.close();
		}
		catch (IOException x) {
		}
	return message;
}

public String dfsHelpConnected(int currentNodes){
	String resultString = new String();
	resultString = "THE GRAPH IS CONNECTED\n";
	// With fewer than two nodes there is no tree to show; for one node only the visit-order
	// sentence is added.
	if(currentNodes>=2){
			resultString = resultString
			+"\nAt the left side "+"you see\n "
			+ "the Depth First Search tree\n "
			 +"drawn with green arcs\n "

			+"\nThe numbers in green rectangles\n"
			+ "show the order in which nodes\n "
			+ "are visited"; 
	}
	else resultString = resultString
		+"The numbers in green rectangles\n"
		+ "show the order in which nodes \n"
		+ "are visited";
	return resultString;
}
public String dfsHelpDisconnected (int currentNodes){
	String resultString = new String();
		resultString = resultString
			+"THE GRAPH IS DISCONNECTED\n"
			+"\nAt the left side "+"you see\n"	
			+ "THE MAXIMUM CONNECTED\n"
			+ "SUBGRAPH";
		return resultString;
	}
public String bfsHelpConnected(int currentNodes){
	String resultString = new String();
	resultString = "THE GRAPH IS CONNECTED\n";
	// Same rule as the depth-first message: two or more nodes add the tree description.
	if(currentNodes>=2){
			resultString = resultString
			+"\nAt the left side "+"you see\n "
			+ "the Breadth First Search tree\n "
			 +"drawn with green arcs\n "

			+"\nThe numbers in green rectangles\n"
			+ "show the order in which nodes\n "
			+ "are visited"; 
	}
	else resultString = resultString
		+"The numbers in green rectangles\n"
		+ "show the order in which nodes \n"
		+ "are visited";
	return resultString;
}
public String bfsHelpDisconnected (int currentNodes){
		String resultString = new String();
		resultString = resultString
			+"THE GRAPH IS DISCONNECTED\n"
			+"\nAt the left side "+"you see\n"	
			+ "THE MAXIMUM CONNECTED\n"
			+ "SUBGRAPH";
		return resultString;

}

public String dfsHelpAcyclic(int currentNodes){
	String resultString = new String();
	resultString = resultString
	+"The Graph is acyclic\n"

	+"\nThe numbers in green rectangles\n"
	+ "show the order in which nodes\n "
	+ "are visited"; 
	return resultString;
}

public String dfsHelpHasCycles(int currentNodes){
	String resultString = new String();
	resultString = resultString + "The Graph has cycles.\n"
	+ "Some nodes didn't get labels" ;
	return resultString;
}
}
